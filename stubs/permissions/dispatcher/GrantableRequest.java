// Stand-in for PermissionsDispatcher's permissions.dispatcher.GrantableRequest, not served.
package permissions.dispatcher;

public interface GrantableRequest extends PermissionRequest {
    void grant();
}
