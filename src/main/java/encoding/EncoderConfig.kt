package encoding

/**
 * The encoders of a registry by the class they encode, as [register] adds them
 * (RolloutParser's registry); a class registered again takes the later encoder.
 */
class EncoderConfig {
    /** The encoders, by class. */
    val encoders = LinkedHashMap<Class<*>, Any>()

    fun register(type: Class<*>, encoder: Any): EncoderConfig {
        encoders[type] = encoder
        return this
    }
}
