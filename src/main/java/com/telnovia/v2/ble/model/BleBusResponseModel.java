/*
 * Holds one record that Gson can read from or write to JSON and that Realm can store: an int id, a
 * user id, a company id, a date, and a set of short-coded readings. Each public getter and setter
 * goes through a realmGet$ or realmSet$ method from BleBusResponseModelRealmProxyInterface instead
 * of touching its field directly. In this class those methods only read or write the matching
 * field. Routing access this way lets a Realm proxy subclass supply stored values for a managed
 * object, while an unmanaged instance keeps its values in the plain fields.
 */
package com.telnovia.v2.ble.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.BleBusResponseModelRealmProxyInterface;
import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Extending RealmObject makes instances storable in Realm. Serializable lets the whole object,
 * with all of its fields, pass through Java serialization.
 */
public class BleBusResponseModel extends RealmObject implements Serializable, BleBusResponseModelRealmProxyInterface {
    @Expose
    @SerializedName("id")
    private int id;
    /**
     * Maps to the key userId; when that key is missing from the JSON, the field stays null.
     */
    @Expose
    @SerializedName("userId")
    private String userId;
    /**
     * getID and setID differ in case from the id field and its key, but they still read and write
     * that same value through realmGet$id and realmSet$id.
     */
    public int getID() {
        // Delegates instead of returning id directly, so a Realm-managed proxy can answer from
        // storage rather than from this field.
        return realmGet$id();
    }
    public void setID(int ID) {
        realmSet$id(ID);
    }
    public String getUserId() {
        return realmGet$userId();
    }
    public void setUserId(String userId) {
        realmSet$userId(userId);
    }
    public String getCompanyId() {
        return realmGet$companyId();
    }
    public void setCompanyId(String companyId) {
        realmSet$companyId(companyId);
    }
    public String getDate() {
        return realmGet$date();
    }
    public void setDate(String date) {
        realmSet$date(date);
    }
    /**
     * The short accessors below keep the field names as they stand. Each one reads or writes only
     * the field of the same name, through its realm method.
     */
    public String getS() {
        return realmGet$s();
    }
    public void setS(String s) {
        realmSet$s(s);
    }
    /**
     * t and gla are boxed Integer values, so they return null when the key is absent or null in
     * the JSON. Unboxing a null return into an int throws NullPointerException.
     */
    public Integer getT() {
        return realmGet$t();
    }
    public void setT(Integer t) {
        realmSet$t(t);
    }
    public Integer getGla() {
        return realmGet$gla();
    }
    public void setGla(Integer gla) {
        realmSet$gla(gla);
    }
    public String getGlo() {
        return realmGet$glo();
    }
    public void setGlo(String glo) {
        realmSet$glo(glo);
    }
    public String getGh() {
        return realmGet$gh();
    }
    public void setGh(String gh) {
        realmSet$gh(gh);
    }
    public String getGs() {
        return realmGet$gs();
    }
    public void setGs(String gs) {
        realmSet$gs(gs);
    }
    public String getGt() {
        return realmGet$gt();
    }
    public void setGt(String gt) {
        realmSet$gt(gt);
    }
    public String getGf() {
        return realmGet$gf();
    }
    public void setGf(String gf) {
        realmSet$gf(gf);
    }
    public String getA0() {
        return realmGet$a0();
    }
    public void setA0(String a0) {
        realmSet$a0(a0);
    }
    public String getA1() {
        return realmGet$a1();
    }
    public void setA1(String a1) {
        realmSet$a1(a1);
    }
    public String getA2() {
        return realmGet$a2();
    }
    public void setA2(String a2) {
        realmSet$a2(a2);
    }

    public String getA3() {
        return realmGet$a3();
    }

    public void setA3(String a3) {
        realmSet$a3(a3);
    }

    public String getA4() {
        return realmGet$a4();
    }

    public void setA4(String a4) {
        realmSet$a4(a4);
    }

    public String getA5() {
        return realmGet$a5();
    }

    public void setA5(String a5) {
        realmSet$a5(a5);
    }

    public String getA6() {
        return realmGet$a6();
    }

    public void setA6(String a6) {
        realmSet$a6(a6);
    }

    public String getA7() {
        return realmGet$a7();
    }

    public void setA7(String a7) {
        realmSet$a7(a7);
    }

    public String getA8() {
        return realmGet$a8();
    }

    public void setA8(String a8) {
        realmSet$a8(a8);
    }

    public String getA9() {
        return realmGet$a9();
    }

    public void setA9(String a9) {
        realmSet$a9(a9);
    }

    public String getA10() {
        return realmGet$a10();
    }

    public void setA10(String a10) {
        realmSet$a10(a10);
    }

    public String getA11() {
        return realmGet$a11();
    }

    public void setA11(String a11) {
        realmSet$a11(a11);
    }

    public String getA12() {
        return realmGet$a12();
    }

    public void setA12(String a12) {
        realmSet$a12(a12);
    }

    public String getA13() {
        return realmGet$a13();
    }

    public void setA13(String a13) {
        realmSet$a13(a13);
    }

    public String getA14() {
        return realmGet$a14();
    }

    public void setA14(String a14) {
        realmSet$a14(a14);
    }

    public String getA15() {
        return realmGet$a15();
    }

    public void setA15(String a15) {
        realmSet$a15(a15);
    }

    public String getVs() {
        return realmGet$vs();
    }

    public void setVs(String vs) {
        realmSet$vs(vs);
    }

    /**
     * Like every other getter here, this returns the stored value with no conversion or default,
     * so callers get null when VR was never set.
     */
    public String getVr() {
        return realmGet$vr();
    }

    public void setVr(String vr) {
        realmSet$vr(vr);
    }

    public String getVt() {
        return realmGet$vt();
    }

    public void setVt(String vt) {
        realmSet$vt(vt);
    }

    public String getVc() {
        return realmGet$vc();
    }

    public void setVc(String vc) {
        realmSet$vc(vc);
    }

    public String getVf() {
        return realmGet$vf();
    }

    public void setVf(String vf) {
        realmSet$vf(vf);
    }

    public String getVl() {
        return realmGet$vl();
    }

    public void setVl(String vl) {
        realmSet$vl(vl);
    }

    public String getVv() {
        return realmGet$vv();
    }

    public void setVv(String vv) {
        realmSet$vv(vv);
    }

    public String getVo() {
        return realmGet$vo();
    }

    public void setVo(String vo) {
        realmSet$vo(vo);
    }
    /**
     * The fields below pair with the accessors above. Each JSON key is the upper-case form of the
     * field name, except companyId and date, whose keys are spelled exactly like the fields.
     */
    @Expose
    @SerializedName("companyId")
    private String companyId;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("S")
    private String s;
    /**
     * With Integer, a missing T key stays null; an int field would read as 0 and could not be told
     * apart from a real zero.
     */
    @Expose
    @SerializedName("T")
    private Integer t;
    @Expose
    @SerializedName("GLA")
    private Integer gla;
    /**
     * GLO is a String even though GLA is an Integer, so Gson keeps GLO's text exactly as given
     * rather than parsing it as a number.
     */
    @Expose
    @SerializedName("GLO")
    private String glo;

    @Expose
    @SerializedName("GH")
    private String gh;
    @Expose
    @SerializedName("GS")
    private String gs;
    @Expose
    @SerializedName("GT")
    private String gt;
    @Expose
    @SerializedName("GF")
    private String gf;

    /**
     * a0 through a15 are sixteen separate String fields, one for each key from A0 to A15. Adding
     * another one means adding a field, a getter, a setter, and both realm methods.
     */
    @Expose
    @SerializedName("A0")
    private String a0;

    @Expose
    @SerializedName("A1")
    private String a1;

    @Expose
    @SerializedName("A2")
    private String a2;

    @Expose
    @SerializedName("A3")
    private String a3;

    @Expose
    @SerializedName("A4")
    private String a4;

    @Expose
    @SerializedName("A5")
    private String a5;

    @Expose
    @SerializedName("A6")
    private String a6;

    @Expose
    @SerializedName("A7")
    private String a7;

    @Expose
    @SerializedName("A8")
    private String a8;

    @Expose
    @SerializedName("A9")
    private String a9;

    @Expose
    @SerializedName("A10")
    private String a10;

    @Expose
    @SerializedName("A11")
    private String a11;

    @Expose
    @SerializedName("A12")
    private String a12;

    @Expose
    @SerializedName("A13")
    private String a13;

    @Expose
    @SerializedName("A14")
    private String a14;

    @Expose
    @SerializedName("A15")
    private String a15;
    /**
     * vs through vo map to the eight keys VS, VR, VT, VC, VF, VL, VV and VO, and all of them are
     * strings.
     */
    @Expose
    @SerializedName("VS")
    private String vs;

    @Expose
    @SerializedName("VR")
    private String vr;

    @Expose
    @SerializedName("VT")
    private String vt;

    @Expose
    @SerializedName("VC")
    private String vc;

    @Expose
    @SerializedName("VF")
    private String vf;

    @Expose
    @SerializedName("VL")
    private String vl;

    @Expose
    @SerializedName("VV")
    private String vv;

    @Expose
    @SerializedName("VO")
    private String vo;

    /**
     * Each realmGet$ method returns its field unchanged, so a field that was never set comes back
     * as null, or as 0 for id.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public String realmGet$companyId() {
        return companyId;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$s() {
        return s;
    }

    @Override
    public Integer realmGet$t() {
        return t;
    }

    @Override
    public Integer realmGet$gla() {
        return gla;
    }

    @Override
    public String realmGet$glo() {
        return glo;
    }

    @Override
    public String realmGet$gh() {
        return gh;
    }

    @Override
    public String realmGet$gs() {
        return gs;
    }

    @Override
    public String realmGet$gt() {
        return gt;
    }

    @Override
    public String realmGet$gf() {
        return gf;
    }

    @Override
    public String realmGet$a0() {
        return a0;
    }

    @Override
    public String realmGet$a1() {
        return a1;
    }

    @Override
    public String realmGet$a2() {
        return a2;
    }

    @Override
    public String realmGet$a3() {
        return a3;
    }

    @Override
    public String realmGet$a4() {
        return a4;
    }

    @Override
    public String realmGet$a5() {
        return a5;
    }

    @Override
    public String realmGet$a6() {
        return a6;
    }

    @Override
    public String realmGet$a7() {
        return a7;
    }

    @Override
    public String realmGet$a8() {
        return a8;
    }

    @Override
    public String realmGet$a9() {
        return a9;
    }

    @Override
    public String realmGet$a10() {
        return a10;
    }

    @Override
    public String realmGet$a11() {
        return a11;
    }

    @Override
    public String realmGet$a12() {
        return a12;
    }

    @Override
    public String realmGet$a13() {
        return a13;
    }

    @Override
    public String realmGet$a14() {
        return a14;
    }

    @Override
    public String realmGet$a15() {
        return a15;
    }

    @Override
    public String realmGet$vs() {
        return vs;
    }

    @Override
    public String realmGet$vr() {
        return vr;
    }

    @Override
    public String realmGet$vt() {
        return vt;
    }

    @Override
    public String realmGet$vc() {
        return vc;
    }

    @Override
    public String realmGet$vf() {
        return vf;
    }

    @Override
    public String realmGet$vl() {
        return vl;
    }

    @Override
    public String realmGet$vv() {
        return vv;
    }

    @Override
    public String realmGet$vo() {
        return vo;
    }

    /**
     * Each realmSet$ method stores the value exactly as given, with no validation, trimming or
     * conversion, and it accepts null for every field except the primitive id.
     */
    @Override
    public void realmSet$id(int value) {
        // id is a primitive int, so an object built without setID, or from JSON that has no id
        // key, keeps 0.
        this.id = value;
    }

    @Override
    public void realmSet$userId(String value) {
        this.userId = value;
    }

    @Override
    public void realmSet$companyId(String value) {
        this.companyId = value;
    }

    @Override
    public void realmSet$date(String value) {
        this.date = value;
    }

    @Override
    public void realmSet$s(String value) {
        this.s = value;
    }

    /**
     * Accepts null, which clears t; getT then returns null rather than a number.
     */
    @Override
    public void realmSet$t(Integer value) {
        this.t = value;
    }

    @Override
    public void realmSet$gla(Integer value) {
        this.gla = value;
    }

    @Override
    public void realmSet$glo(String value) {
        this.glo = value;
    }

    @Override
    public void realmSet$gh(String value) {
        this.gh = value;
    }

    @Override
    public void realmSet$gs(String value) {
        this.gs = value;
    }

    @Override
    public void realmSet$gt(String value) {
        this.gt = value;
    }

    @Override
    public void realmSet$gf(String value) {
        this.gf = value;
    }

    @Override
    public void realmSet$a0(String value) {
        this.a0 = value;
    }

    @Override
    public void realmSet$a1(String value) {
        this.a1 = value;
    }

    @Override
    public void realmSet$a2(String value) {
        this.a2 = value;
    }

    @Override
    public void realmSet$a3(String value) {
        this.a3 = value;
    }

    @Override
    public void realmSet$a4(String value) {
        this.a4 = value;
    }

    @Override
    public void realmSet$a5(String value) {
        this.a5 = value;
    }

    @Override
    public void realmSet$a6(String value) {
        this.a6 = value;
    }

    @Override
    public void realmSet$a7(String value) {
        this.a7 = value;
    }

    @Override
    public void realmSet$a8(String value) {
        this.a8 = value;
    }

    @Override
    public void realmSet$a9(String value) {
        this.a9 = value;
    }

    @Override
    public void realmSet$a10(String value) {
        this.a10 = value;
    }

    @Override
    public void realmSet$a11(String value) {
        this.a11 = value;
    }

    @Override
    public void realmSet$a12(String value) {
        this.a12 = value;
    }

    @Override
    public void realmSet$a13(String value) {
        this.a13 = value;
    }

    @Override
    public void realmSet$a14(String value) {
        this.a14 = value;
    }

    @Override
    public void realmSet$a15(String value) {
        this.a15 = value;
    }

    @Override
    public void realmSet$vs(String value) {
        this.vs = value;
    }

    @Override
    public void realmSet$vr(String value) {
        this.vr = value;
    }

    @Override
    public void realmSet$vt(String value) {
        this.vt = value;
    }

    @Override
    public void realmSet$vc(String value) {
        this.vc = value;
    }

    @Override
    public void realmSet$vf(String value) {
        this.vf = value;
    }

    @Override
    public void realmSet$vl(String value) {
        this.vl = value;
    }

    @Override
    public void realmSet$vv(String value) {
        this.vv = value;
    }

    @Override
    public void realmSet$vo(String value) {
        this.vo = value;
    }
}
