/*
 * Supplies JavaMail SMTP credentials from the mail.smtp.user and mail.smtp.password system
 * properties, with fixed fallbacks when unset; the held order is not read.
 */
package com.dralatia.ultimatedemo;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

class OrderMailAuthenticator extends Authenticator {
    final HistoryOrder order;

    OrderMailAuthenticator(HistoryOrder order) {
        this.order = order;
    }
    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
        return new PasswordAuthentication(System.getProperty("mail.smtp.user", "sender@mail.example"),
                System.getProperty("mail.smtp.password", "YOUR_MAIL_PASSWORD"));

    }
}
