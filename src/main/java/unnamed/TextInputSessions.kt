package unnamed

object TextInputSessions {
    /** Key read from the node's locals. A session only starts while it has no value. */
    val sessionKey = StateCache(LayoutApplier.Default)

    /**
     * Starts a text input session for an attached [node] and suspends for as long as it runs.
     */
    suspend fun establishTextInputSession(node: TextFieldModifierNode, block: ContinuationTask): Nothing {
        if (node.delegate.isAttached) {
            val handle = LayoutNodes.requireSuspendHandle(node)
            val locals = LayoutNodes.requireNode(node).locals as LocalsMap
            // Only a node without a session value reaches the await. Since awaiting never returns,
            // falling through means a value already exists.
            if (LocalsReader.read(locals, sessionKey) == null) {
                awaitTextInputSession(handle, block)
            }
            Errors.failExistingValue()
        }
        // An unattached node always fails here and never starts a session.
        Errors.failWith("establishTextInputSession called from an unattached node")
    }

    /**
     * Runs [block] as the session of [handle].
     */
    suspend fun awaitTextInputSession(handle: SuspendHandle, block: Function2<Any?, Any?, Any?>): Nothing {
        (handle as SessionHost).runSession(block)
    }
}
