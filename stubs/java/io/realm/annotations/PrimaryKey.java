// Stand-in for Realm's @PrimaryKey: in-memory, copyToRealmOrUpdate and insertOrUpdate replace the
// stored object with the same key, and copyToRealm refuses a key already stored.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
