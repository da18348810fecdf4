package o;

import java.util.List;

/**
 * Reply to a level update: the SMS sender of the OTP and the NADRA cities for the place of birth.
 */
public class UpdateLevelResponse {
    public String ufoneSender;
    public List<NadraCity> nadraCitiesList;
}
