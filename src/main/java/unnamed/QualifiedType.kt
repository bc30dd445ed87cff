package unnamed

/** A type under a qualifier annotation, the key a component container looks an instance up by. */
data class QualifiedType(val qualifier: Class<out Annotation>, val type: Class<*>)
