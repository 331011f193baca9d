package app.keys;

public final class ResourceKey {
    public final Object target;
    public final Descriptor descriptor;
    /**
     * Left out of equals and hashCode, so flipping it never moves a key within a hash table.
     */
    public volatile boolean active = true;

    public ResourceKey(Object target, Descriptor descriptor) {
        this.target = target;
        this.descriptor = descriptor;
    }

    // Targets are compared by identity, descriptors by value.
    @Override
    public final boolean equals(Object other) {
        return other instanceof ResourceKey &&
                target == ((ResourceKey) other).target &&
                descriptor.equals(((ResourceKey) other).descriptor);
    }

    @Override
    public final int hashCode() {
        // The target's identity hash, as equals compares targets by identity. Throws on a null
        // descriptor.
        return System.identityHashCode(target) + descriptor.signature.hashCode();
    }
}
