/*
 * Builder around a lite message. It starts from a mutable copy of an immutable default, freezes
 * the message on build or clone, and copies the message back into a fresh mutable instance through
 * ensureMutable before any further edit.
 */
package unnamed;

public abstract class GeneratedMessageBuilder implements Cloneable {
    public LiteMessage messageInstance;
    public final LiteMessage defaultInstance;

    public GeneratedMessageBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        // A mutable default is rejected with an argument error.
        if (defaultInstance.isMutable()) {
            CoroutineErrors.argumentError("Default instance must be immutable.");
            throw null;
        }
        this.messageInstance = defaultInstance.newMutableInstance();
    }

    public final LiteMessage build() {
        // The message is frozen through its schema before the initialization check.
        if (this.messageInstance.isMutable()) {
            LiteMessage message = this.messageInstance;
            SchemaRegistry.instance.schemaFor(message.getClass()).makeImmutable(message);
            message.markImmutable();
        }
        LiteMessage message = this.messageInstance;
        // Throws MessageNotInitializedException when the frozen message is not fully initialized.
        if (!LiteMessage.isInitialized(message, true)) {
            throw new MessageNotInitializedException();
        }
        return message;
    }

    @Override
    public final Object clone() {
        // The clone is a new builder obtained from the default instance that shares the frozen
        // message; either builder's next ensureMutable call copies the message before writing to
        // it.
        GeneratedMessageBuilder generatedMessageBuilder = (GeneratedMessageBuilder) this.defaultInstance.dynamicMethod(5);
        if (this.messageInstance.isMutable()) {
            LiteMessage message = this.messageInstance;
            SchemaRegistry.instance.schemaFor(message.getClass()).makeImmutable(message);
            message.markImmutable();
        }
        generatedMessageBuilder.messageInstance = this.messageInstance;
        return generatedMessageBuilder;
    }

    public final void ensureMutable() {
        if (this.messageInstance.isMutable()) {
            return;
        }
        // Copy-on-write: the frozen message is merged into a fresh mutable instance, which then
        // replaces it.
        LiteMessage fresh = this.defaultInstance.newMutableInstance();
        LiteMessage current = this.messageInstance;
        SchemaRegistry.instance.schemaFor(fresh.getClass()).mergeFrom(fresh, current);
        this.messageInstance = fresh;
    }
}
