package app;

import o.ResponseData;

public class SessionData {
   @ResponseData(name = "callerId")
   private Object callerId;
   @ResponseData(name = "email")
   private String email;
   @ResponseData(name = "useCaseId")
   private Object useCaseId;
}
