/*
 * Identifies a class member by its name and descriptor, in two variants that render differently.
 * Fields are shown as name, colon, descriptor; methods as the name directly followed by the
 * descriptor. toString returns the same text as format.
 */
package welderen

internal sealed class MemberSignature {

    abstract fun getDescriptor(): String
    abstract fun getName(): String
    abstract fun format(): String

    override fun toString(): String = format()

    class FieldSignature(private val name: String, private val desc: String) : MemberSignature() {
        // For example, name "count" and desc "I" give "count:I".
        override fun format(): String = "$name:$desc"
        override fun getDescriptor(): String = desc
        override fun getName(): String = name

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The variant must match, so a field never equals a method with the same name and
            // descriptor.
            if (other !is FieldSignature) return false

            if (name != other.name) return false
            if (desc != other.desc) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            // Combines both parts with factor 31, matching equals, which compares the same two
            // values.
            result = 31 * result + desc.hashCode()
            return result
        }
    }

    class MethodSignature(private val name: String, private val desc: String) : MemberSignature() {
        /**
         * For example, name "run" and desc "()V" give "run()V".
         */
        override fun format(): String = "$name$desc"
        override fun getDescriptor(): String = desc
        override fun getName(): String = name

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // A method compared with a FieldSignature is never equal to it.
            if (other !is MethodSignature) return false

            if (name != other.name) return false
            if (desc != other.desc) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + desc.hashCode()
            return result
        }
    }
}
