/*
 * Indexes a package fragment's class protos by class id and answers class data lookups. The index
 * is built once, at construction. Each lookup pairs the stored proto with the shared name resolver
 * and metadata version, plus a source element that classFactory creates for that id.
 */
package app.classes

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt

/** Looks up the class protos of a package fragment by their class id. */
internal class ProtoClassIndex(
    proto: ProtoBuf.PackageFragment,
    private val nameResolver: NameResolver,
    private val metadataVersion: BinaryVersion,
    private val classFactory: (ClassId) -> SourceElement,
) : ClassDataFinder {
    /**
     * Each id comes from resolving the proto's fqName index. If two protos resolve to the same id,
     * associateBy keeps the last one.
     */
    val classProtos: Map<ClassId, ProtoBuf.Class> = proto.class_List.associateBy { element ->
        NameResolverUtilKt.getClassId(nameResolver, element.fqName)
    }

    /**
     * Returns null for an id missing from this fragment, before classFactory is called.
     */
    override fun findClassData(classId: ClassId): ClassData? {
        val classProto = classProtos[classId] ?: return null
        return ClassData(nameResolver, classProto, metadataVersion, classFactory.invoke(classId))
    }
}
