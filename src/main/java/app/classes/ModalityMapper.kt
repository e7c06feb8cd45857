/*
 * Converts a metadata proto modality into the reflection descriptor modality. Null, or any value
 * outside the four matched cases, falls back to FINAL.
 */
package app.classes

import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

object ModalityMapper {
    fun toModality(modality: ProtoBuf.Modality?): Modality {
        return when (modality) {
            ProtoBuf.Modality.FINAL -> Modality.FINAL
            ProtoBuf.Modality.OPEN -> Modality.OPEN
            ProtoBuf.Modality.ABSTRACT -> Modality.ABSTRACT
            ProtoBuf.Modality.SEALED -> Modality.SEALED
            else -> Modality.FINAL
        }
    }
}
