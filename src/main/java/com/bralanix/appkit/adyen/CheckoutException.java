package com.bralanix.appkit.adyen;

/**
 * General exception related to performing a checkout request to Adyen.
 */
public class CheckoutException extends RuntimeException {

   private static final long serialVersionUID = -2465223452079546925L;

   /**
    * Delegates with a null cause, so getCause() returns null for exceptions built this way.
    */
   public CheckoutException(String message) {

      this(message, null);
   }

   public CheckoutException(String message, Throwable cause) {

      super(message, cause);
   }

}
