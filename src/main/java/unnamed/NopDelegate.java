/*
 * Placeholder DatabaseOpenDelegate that only passes a version and two identity hashes to its base
 * class. Every create, drop, open, migration and schema-validation callback throws
 * IllegalStateException. It fills the spot where a delegate object is required, but any path that
 * actually invokes one of its callbacks fails at once.
 */
package unnamed;

public final class NopDelegate extends DatabaseOpenDelegate {
   @Override
   public final void createAllTables(Connection3 connection) {
      throw new IllegalStateException("NOP delegate should never be called");
   }

   @Override
   public final void dropAllTables(Connection3 connection) {
      throw new IllegalStateException("NOP delegate should never be called");
   }

   @Override
   public final void onCreate(Connection3 connection) {
      throw new IllegalStateException("NOP delegate should never be called");
   }

   @Override
   public final void onOpen(Connection3 connection) {
      throw new IllegalStateException("NOP delegate should never be called");
   }

   @Override
   public final void onPreMigrate(Connection3 connection) {
      throw new IllegalStateException("NOP delegate should never be called");
   }

   @Override
   public final void onPostMigrate(Connection3 connection) {
      throw new IllegalStateException("NOP delegate should never be called");
   }

   @Override
   public final SchemaCheckResult onValidateSchema(Connection3 connection) {
      throw new IllegalStateException("NOP delegate should never be called");
   }

   /**
    * All three arguments go straight to the base constructor, and this class keeps no state of its
    * own.
    */
   public NopDelegate(int version, String identityHash, String legacyHash) {
      super(version, identityHash, legacyHash);
   }
}
