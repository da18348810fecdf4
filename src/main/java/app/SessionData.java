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

   /** The schedule a bill form opens with, to edit it; the form clears it when it closes. */
   public static Schedule selectedSchedule;

   public static void setSelectedSchedule(Schedule schedule) {
      selectedSchedule = schedule;
   }

   /** The favourite a payment form opens with, as MainApplication keeps it. */
   public static o.MenuItemEntity getFavouriteItem() {
      return MainApplication.getFavourite();
   }
}
