/*
 * Plain holder for one user's numeric id, names and profile picture data, filled once by the
 * constructor.
 */
package app.ui;

public class FavoriteUser {
    public long pk;
    public String profilePicId;
    public String profilePicUrl;
    public String fullName;
    public String username;

    /**
     * The argument order differs from the field order: username comes before fullName, and
     * profilePicId before profilePicUrl.
     */
    public FavoriteUser(long pk, String username, String fullName, String profilePicId, String profilePicUrl) {
        this.pk = pk;
        this.username = username;
        this.fullName = fullName;
        this.profilePicId = profilePicId;
        this.profilePicUrl = profilePicUrl;
    }
}
