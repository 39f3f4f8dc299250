// Stand-in for the Google Play services task (Task with its completion source).
package tasks;

public final class TaskHandle {
    public boolean complete;
    public Object result;
    public Exception exception;

    /**
     * Later calls overwrite the result here; a real completion source throws once its task is
     * complete.
     */
    public void setResult(Object result) {
        this.result = result;
        complete = true;
    }

    public void setException(Exception exception) {
        this.exception = exception;
        complete = true;
    }
}
