// Stand-in for Aliyun phone-number authentication (com.mobile.auth.gatewayauth): the texts of the login page.
package com.mobile.auth.gatewayauth;

/**
 * A text left unset keeps the page's own.
 */
public class AuthUIConfig {

    final String navText;
    final String logBtnText;

    private AuthUIConfig(Builder builder) {
        navText = builder.navText;
        logBtnText = builder.logBtnText;
    }

    public static class Builder {
        private String navText;
        private String logBtnText;

        /**
         * Title of the page.
         */
        public Builder setNavText(String navText) {
            this.navText = navText;
            return this;
        }

        /**
         * Text of the login button.
         */
        public Builder setLogBtnText(String logBtnText) {
            this.logBtnText = logBtnText;
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(this);
        }
    }
}
