package lib.basic.core.app.helper;

import android.content.Context;
import android.widget.Toast;

/**
 * Helpers for the app's screens.
 */
public class ActivityHelper {

    private static final ActivityHelper INSTANCE = new ActivityHelper();

    public static ActivityHelper getInstance() {
        return INSTANCE;
    }

    public void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
