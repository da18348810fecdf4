/*
 * Checks a permission in two stages: the context's runtime permission check, then the app op
 * mapped to that permission. It returns 0 when both pass or the permission has no app op, -1 when
 * the permission is denied or the uid owns no packages, and -2 when the op mode is not 0.
 */
package o;

import android.content.Context;

import androidx.core.app.AppOpsManagerCompat;
import androidx.core.util.ObjectsCompat;

public final class AppOpPermissionCheck {
	public static int checkPermission(Context context, String permission, int pid, int uid, String packageName) {
		if (context.checkPermission(permission, pid, uid) == -1) {
			return -1;
		}
		String op = AppOpsManagerCompat.permissionToOp(permission);
		int result = 0;
		if (op == null) {
			return 0;
		}
		// A null package falls back to the first package listed for the uid.
		if (packageName == null) {
			String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
			if (packagesForUid == null || packagesForUid.length <= 0) {
				result = -1;
				return result;
			}
			packageName = packagesForUid[0];
		}
		String opPackageName = context.getPackageName();
		boolean isPackageOwner = android.os.Process.myUid() == uid && ObjectsCompat.equals(opPackageName, packageName);
		int mode = !isPackageOwner ?
				AppOpsManagerCompat.noteProxyOp(context, op, packageName) :
					AppOpsManagerCompat.checkOrNoteProxyOp(context, uid, op, packageName);
		if (mode != 0) {
			return -2;
		}
		return result;
	}

	public static int checkPermission(Context context, String permission) {
		return AppOpPermissionCheck.checkPermission(context, permission, android.os.Process.myPid(), android.os.Process.myUid(), context.getPackageName());
	}
}
