/*
 * Holds a license built from a '|'-split string array. Index 0 is the status, and indexes 4 and 5
 * are the issue and expiry dates, read with the legacy date format. If either date fails to parse,
 * the constructor falls back to a three-day window starting now.
 */
package com.zenvonix.faceoff.fingerprint.licensing;

import com.zenvonix.faceoff.fingerprint.FaceoffConstants;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * Data class representing a license
 */
public class License2 {

    public String status;


    public String getStatus() {
        return status;
    }


    public Date expiresAt;


    public Date getExpiresAt() {
        return expiresAt;
    }


    public Date issuedAt;


    public Date getIssuedAt() {
        return issuedAt;
    }

    /**
     * Needs at least six entries, since a shorter array throws outside the ParseException catch.
     */
    public License2(String[] data){

        try {
            status = data[0];

            String subject = data[1];
            String company = data[2];
            String app_name = data[3];

            issuedAt = FaceoffConstants.legacyDateFormat.parse(data[4]);
            expiresAt = FaceoffConstants.legacyDateFormat.parse(data[5]);
        } catch (ParseException e) {
            // Example: a parse failure at noon on day 1 gives issuedAt noon day 1 and expiresAt
            // noon day 4, while status keeps data[0].
            issuedAt = new Date();

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(issuedAt);
            calendar.add(Calendar.DAY_OF_MONTH, 3);//Within 3 days
            expiresAt  = calendar.getTime();
            e.printStackTrace();

        }
    }


    /**
     * Leaves every field null, so callers must handle a null status and null dates.
     */
    public License2() {
    }
}
