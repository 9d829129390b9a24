package app.resources;

public final class ResourceIds {

    public static final int fontResourceId;

    static {
        // Assigned exactly once during class initialization, so the final field cannot change
        // afterwards.
        fontResourceId = 2131165344;
    }
}
