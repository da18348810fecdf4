package o;

import java.util.ArrayList;

/**
 * The card's channel permissions after a change.
 */
public class CardPermissionResponse {
    public ArrayList<CardPermission> cardPermission;
}
