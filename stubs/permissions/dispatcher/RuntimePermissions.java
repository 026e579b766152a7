// Stand-in for PermissionsDispatcher's permissions.dispatcher.RuntimePermissions, not served (the
// *PermissionsDispatcher helpers in the tree are its generated output).
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RuntimePermissions {
}
