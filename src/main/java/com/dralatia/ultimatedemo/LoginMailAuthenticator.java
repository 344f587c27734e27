/*
 * Supplies JavaMail SMTP credentials from the mail.smtp.user and mail.smtp.password system
 * properties, with fixed fallbacks when they are unset; the held activity is not read.
 */
package com.dralatia.ultimatedemo;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

class LoginMailAuthenticator extends Authenticator {
    final LogInActivity activity;

    LoginMailAuthenticator(LogInActivity activity) {
        this.activity = activity;
    }
    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
        return new PasswordAuthentication(System.getProperty("mail.smtp.user", "sender@mail.example"),
                System.getProperty("mail.smtp.password", "YOUR_MAIL_PASSWORD"));

    }
}
