// Stand-in for PermissionsDispatcher's permissions.dispatcher.OnPermissionDenied, not served (the *PermissionsDispatcher helpers in
// the tree are its generated output).
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface OnPermissionDenied {
    String[] value();
}
