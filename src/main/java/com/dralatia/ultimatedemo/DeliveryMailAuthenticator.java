/*
 * Supplies SMTP credentials for the sessions made by DeliveryFragment.createSession. Each time it
 * is asked, it reads the mail.smtp.user and mail.smtp.password system properties and falls back to
 * fixed default strings when they are unset.
 */
package com.dralatia.ultimatedemo;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

class DeliveryMailAuthenticator extends Authenticator {

    final DeliveryFragment fragment;

    DeliveryMailAuthenticator(DeliveryFragment deliveryfragment) {
        super();
        fragment = deliveryfragment;
    }

    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
        PasswordAuthentication passwordAuthentication = new PasswordAuthentication(System.getProperty("mail.smtp.user", "YOUR_SMTP_USERNAME"),
                System.getProperty("mail.smtp.password", "YOUR_SMTP_PASSWORD"));
        return passwordAuthentication;
    }

}
