/*
 * Plain data holder for a user's profile, with public mutable fields and no behavior.
 */
package o;

import java.util.List;

public final class UserProfile
{
    public String accountType;
    public boolean biometricVerified;
    private String deviceAppVersion;
    public String displayName;
    public List<ProfilePicture> displayPicture;
    public String lastLogin;
    public String lastPinChange;
    public List<MenuCategory> allowedMenusList;
    
    public UserProfile() {
        // Menus start as null, so readers must handle a missing list.
        this.allowedMenusList = null;
    }
}
