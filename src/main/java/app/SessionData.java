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

   // The menu callbacks read the session as SessionData; MainApplication holds it.
   public static java.util.List getAllowedMenus() {
      return MainApplication.getAllowedMenus();
   }

   /** Clears the service menus, so that the dashboard rebuilds them. */
   public static void setCachedMenus(java.util.List menus) {
      MainApplication.setServiceMenus(menus);
   }

   public static java.util.List getMenuShortcuts() {
      return MainApplication.getMenuCategories();
   }

   /** The account level ("L0", "L1", "L2") of the drawer reply, as MainApplication.setAccountType stored it. */
   public static String getRiskLevel() {
      return MainApplication.getAccountType();
   }

   /** Before an error dialog, as the dashboard does it. */
   public static void resetFlowState() {
      MainApplication.getInstance();
   }

   public static java.util.List getCountries() {
      return MainApplication.getCountries();
   }

   public static void setCountries(java.util.List list) {
      MainApplication.setCountries(list);
   }

   public static java.util.List getRelationships() {
      return MainApplication.getRelationships();
   }

   public static void setRelationships(java.util.List list) {
      MainApplication.setRelationships(list);
   }

   public static java.util.List getGenders() {
      return MainApplication.getGenders();
   }

   public static void setGenders(java.util.List list) {
      MainApplication.setGenders(list);
   }

   public static java.util.List getPurposesOfAccount() {
      return MainApplication.getPurposesOfAccount();
   }

   public static void setPurposesOfAccount(java.util.List list) {
      MainApplication.setPurposesOfAccount(list);
   }

   public static java.util.List getSourcesOfIncome() {
      return MainApplication.getSourcesOfIncome();
   }

   public static void setSourcesOfIncome(java.util.List list) {
      MainApplication.setSourcesOfIncome(list);
   }

   public static java.util.List getOccupations() {
      return MainApplication.getOccupations();
   }

   public static void setOccupations(java.util.List list) {
      MainApplication.setOccupations(list);
   }

   /** The companies reply that opened the company list. */
   public static o.CompanyListResponse companiesResponse;

   public static void setCompaniesResponse(o.CompanyListResponse response) {
      companiesResponse = response;
   }
}
