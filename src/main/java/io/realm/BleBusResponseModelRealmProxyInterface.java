/*
 * Declares the Realm accessor pairs for one stored record with short-named fields. The record
 * holds sixteen String slots a0 to a15, a further group of String fields, two nullable Integers, a
 * primitive int id, and date, company and user Strings. A caller reads a field with realmGet$ and
 * writes it with realmSet$. On a managed object the writes happen inside a write transaction.
 */
package io.realm;

public interface BleBusResponseModelRealmProxyInterface {
    /**
     * t is a boxed Integer, so it may be null. Code that unboxes it must check for null first.
     */
    public Integer realmGet$t();
    public void realmSet$t(Integer value);
    /**
     * a0 through a15 are sixteen separate columns, each with its own accessor pair. There is no
     * indexed access, so code that fills them by position must call each setter by name.
     */
    public String realmGet$a0();
    public void realmSet$a0(String value);
    public String realmGet$a1();
    public void realmSet$a1(String value);
    public String realmGet$a2();
    public void realmSet$a2(String value);
    public String realmGet$a3();
    public void realmSet$a3(String value);
    public String realmGet$a4();
    public void realmSet$a4(String value);
    public String realmGet$a5();
    public void realmSet$a5(String value);
    public String realmGet$a6();
    public void realmSet$a6(String value);
    public String realmGet$a7();
    public void realmSet$a7(String value);
    public String realmGet$a8();
    public void realmSet$a8(String value);
    public String realmGet$a9();
    public void realmSet$a9(String value);
    public String realmGet$a10();
    public void realmSet$a10(String value);
    public String realmGet$a11();
    public void realmSet$a11(String value);
    public String realmGet$a12();
    public void realmSet$a12(String value);
    public String realmGet$a13();
    public void realmSet$a13(String value);
    public String realmGet$a14();
    public void realmSet$a14(String value);
    public String realmGet$a15();
    public void realmSet$a15(String value);
    /**
     * The fields from vc to vv, then s, glo, gf, gt, gh and gs, are nullable Strings. gla is the
     * one exception: it is a boxed Integer and may also be null.
     */
    public String realmGet$vc();
    public void realmSet$vc(String value);
    public String realmGet$vo();
    public void realmSet$vo(String value);
    public String realmGet$vr();
    public void realmSet$vr(String value);
    public String realmGet$vf();
    public void realmSet$vf(String value);
    public String realmGet$vt();
    public void realmSet$vt(String value);
    public String realmGet$vl();
    public void realmSet$vl(String value);
    public String realmGet$vs();
    public void realmSet$vs(String value);
    public String realmGet$vv();
    public void realmSet$vv(String value);
    public String realmGet$s();
    public void realmSet$s(String value);
    public String realmGet$glo();
    public void realmSet$glo(String value);
    public String realmGet$gf();
    public void realmSet$gf(String value);
    public Integer realmGet$gla();
    public void realmSet$gla(Integer value);
    public String realmGet$gt();
    public void realmSet$gt(String value);
    public String realmGet$gh();
    public void realmSet$gh(String value);
    public String realmGet$gs();
    public void realmSet$gs(String value);
    /**
     * id is the only primitive field here, so it always holds a value and reads 0 when never set.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * date is a String, so sorting records by it depends on the text format that writers use.
     */
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$companyId();
    public void realmSet$companyId(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
}
