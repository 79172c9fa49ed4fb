/**
 * Enum of blood pressure bands, each holding inclusive systolic and diastolic minimum and maximum
 * bounds.
 */
enum class BloodPressureLevel(val minSys: Int, val maxSys: Int, val minDia: Int, val maxDia: Int) {
    LOW(20, 90, 20, 60),
    NORMAL(91, 120,61, 80),
    ELEVATED(120, 129,61, 80),
    HIGH_LEVEL_1(130, 139,80,90),
    HIGH_LEVEL_2(140, 250,91,250),
    HIGH_LEVEL_3(251, 300,251,300),
}
