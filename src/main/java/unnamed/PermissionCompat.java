package unnamed;

/**
 * The callbacks of a runtime permission request.
 */
public class PermissionCompat {
    /**
     * Checks a request code before the request is sent.
     */
    public interface RequestCodeValidator {
        void validateRequestCode(int requestCode);
    }

    /**
     * Receives the grant results of a request.
     */
    public interface ResultCallback {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }
}
