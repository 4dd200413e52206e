/*
 * Marks a checkout failure caused by encryption; its message and cause go to CheckoutException
 * unchanged.
 */
package com.bralanix.appkit.adyen;

/**
 * Exception related to encryption.
 */
public class EncryptionException extends CheckoutException {

   private static final long serialVersionUID = 604047691381396990L;

   public EncryptionException(String message, Throwable cause) {

      super(message, cause);
   }

}
