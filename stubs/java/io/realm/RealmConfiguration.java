// Stand-in for Realm's RealmConfiguration: in-memory, the name picks the process-wide store.
package io.realm;

/**
 * Names a store. Configurations with the same name share one store's data.
 */
public class RealmConfiguration {

    final String name;

    private RealmConfiguration(Builder builder) {
        this.name = builder.name;
    }

    public static class Builder {
        private String name = "default.realm";

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        /**
         * An in-memory store keeps no schema on disk, so the version is only checked.
         */
        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            return this;
        }

        /**
         * An in-memory store never needs a migration, so there is never a file to delete.
         */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
