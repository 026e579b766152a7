// Stand-in for PermissionsDispatcher's permissions.dispatcher.PermissionRequest, not served.
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}
