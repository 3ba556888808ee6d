package unnamed;

/** The permission helper under the name its callers use for it (PermissionHelper is the same class). */
public class Logger extends PermissionHelper {

    public static class PermissionRationale extends PermissionHelper.PermissionRationale {
    }
}
