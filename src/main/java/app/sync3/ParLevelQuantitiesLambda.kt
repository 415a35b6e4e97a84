package app.sync3

import app.backend.calls.SyncManager

class ParLevelQuantitiesLambda(
  private val webApi: SyncManager,
  private val levelPair: Pair<Number, Number>
) {
  suspend operator fun invoke(): ParLevelQuantityResolv {
    // Level is truncated to Int before widening, so 3.9 becomes 3; department is not.
    val level = levelPair.first.toInt().toLong()
    val department = levelPair.second.toLong()
    return webApi.api.getParLevelQuantities(level, department)
  }
}
