package e;

import androidx.fragment.app.FragmentActivity;

/**
 * The activity base of the app's androidx screens (PrivacyPolicy).
 */
public class m_2 extends FragmentActivity {
}
