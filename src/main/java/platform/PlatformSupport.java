/*
 * Attaches one throwable to another as suppressed through reflection, and does nothing when the
 * method can't be found or called.
 */
package platform;

import java.lang.reflect.Method;

/**
 * Platform helpers for systems whose Throwable may lack addSuppressed: it is looked up by
 * reflection and skipped when absent.
 */
public class PlatformSupport {

    public void addSuppressed(Throwable cause, Throwable exception) {
        Method method;
        try {
            method = Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            // With the method missing, nothing is attached and no error is raised.
            return;
        }
        try {
            // Call failures are swallowed. An exception thrown inside addSuppressed itself arrives
            // as InvocationTargetException, which is a ReflectiveOperationException.
            method.invoke(cause, exception);
        } catch (ReflectiveOperationException e) {
            // Left unattached, as on a system without the method.
        }
    }
}
