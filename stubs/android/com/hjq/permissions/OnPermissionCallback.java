// Stand-in for the XXPermissions library (com.hjq.permissions), which no registry here serves: the
// answer to XXPermissions.request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions were granted; all is true when every asked permission is. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions were refused; never is true when the system will not ask again for some. */
    void onDenied(List<String> permissions, boolean never);
}
