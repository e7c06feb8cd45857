package app.classes

import callback.ClickCallback
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.f_2
import kotlin.reflect.jvm.internal.impl.name.ClassId
import metadata.NameResolver
import metadata.TypeTable
import repository.ParticipantsRepository
import source.ClassSource

/** Looks up the class protos of a package fragment by their class id. */
internal class ProtoClassIndex(
    proto: f_2,
    private val nameResolver: NameResolver,
    private val typeTable: TypeTable,
    private val classFactory: ClickCallback<ClassId, ClassSource>,
) : ClassFinder {
    /**
     * associateBy keeps the last proto when two resolve to the same class id. The map is built
     * once, at construction.
     */
    val classProtos: Map<ClassId, ProtoBuf.Class> = proto.t.associateBy { element ->
        ParticipantsRepository.getClassId(nameResolver, element.r)
    }

    override fun findClass(classId: ClassId): ClassDescriptor? {
        // Ids outside this fragment give null rather than an error.
        val classProto = classProtos[classId] ?: return null
        // Every lookup calls classFactory again and builds a new descriptor.
        return ClassDescriptor(nameResolver, classProto, typeTable, classFactory.invoke(classId))
    }
}
