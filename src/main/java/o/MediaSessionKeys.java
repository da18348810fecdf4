/*
 * Wraps the platform's RemoteUserInfo in a MediaSessionUsers.UserKey.
 */
package o;

import android.media.session.MediaSessionManager;

class MediaSessionKeys extends BaseMediaSessionKeys
{
    /**
     * Keys with equal RemoteUserInfo count as the same user, so they can serve as map or set keys;
     * both constructors end up holding a RemoteUserInfo.
     */
    static final class RemoteUserKey implements MediaSessionUsers.UserKey
    {
        final MediaSessionManager.RemoteUserInfo userInfo;

        RemoteUserKey(final String packageName, final int pid, final int uid) {
            // Builds the platform's RemoteUserInfo from the package name, process id and user id.
            this.userInfo = new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
        }

        RemoteUserKey(final MediaSessionManager.RemoteUserInfo userInfo) {
            this.userInfo = userInfo;
        }

        @Override
        public final int hashCode() {
            return ObjectUtils.hash(this.userInfo);
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            // Only another RemoteUserKey can be equal; the comparison delegates to
            // RemoteUserInfo.equals.
            if (!(o instanceof RemoteUserKey)) {
                return false;
            }
            final RemoteUserKey remoteUserKey = (RemoteUserKey)o;
            return this.userInfo.equals(remoteUserKey.userInfo);
        }
    }
}
