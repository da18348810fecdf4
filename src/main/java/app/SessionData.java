package app;

import o.ResponseData;

public class SessionData {
   @ResponseData(name = "callerId")
   private Object callerId;
   @ResponseData(name = "email")
   private String email;
   @ResponseData(name = "useCaseId")
   private Object useCaseId;

   /** Keeps the loans reply for the loans screen, which reads it as MainApplication.customer. */
   public static void setLoansResponse(o.CustomerLoansResponse response) {
      MainApplication.customer = response;
   }
}
