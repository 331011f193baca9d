/*
 * Holds a company name and a personal-information statement as a data model; both getters turn a
 * null or empty field into an empty string, so callers never receive null.
 */
package com.obvario.nnzwyh.entity;

import android.text.TextUtils;

public final class PersonalInfoStatementResponse implements IModel {
    private String companyName = "";
    private String personInfoStatement = "";

    public final String getCompanyName() {
        // TextUtils.isEmpty treats null and "" alike, so after setCompanyName(null) this getter
        // still returns "".
        if (TextUtils.isEmpty(this.companyName)) {
            return "";
        }
        return this.companyName;
    }

    public final String getPersonInfoStatement() {
        if (TextUtils.isEmpty(this.personInfoStatement)) {
            return "";
        }
        return this.personInfoStatement;
    }

    public final void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public final void setPersonInfoStatement(String personInfoStatement) {
        this.personInfoStatement = personInfoStatement;
    }
}
