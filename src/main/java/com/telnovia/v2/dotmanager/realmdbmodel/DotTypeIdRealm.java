/*
 * Stores one lookup row in Realm made of a key, a value, a source, a code and a typeIdKey, all
 * strings, each read and written through its own getter and setter with no checks.
 */
package com.telnovia.v2.dotmanager.realmdbmodel;

import io.realm.RealmObject;

public class DotTypeIdRealm extends RealmObject {
    private String key;
    /**
     * value and source share one declaration but are separate stored columns; both start null.
     */
    private String value,source;
    private String code;
    private String typeIdKey;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTypeIdKey() {
        return typeIdKey;
    }

    public void setTypeIdKey(String typeIdKey) {
        this.typeIdKey = typeIdKey;
    }
}
