package o;

/**
 * The type of ItemsPagerAdapter's pendingFinish field. Nothing sets or reads that field, so it
 * has no members.
 */
public class finishActivity {
}
