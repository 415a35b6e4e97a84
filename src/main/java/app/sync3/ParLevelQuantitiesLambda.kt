/*
 * Fetches par level quantities from the backend for one level and department pair when invoked.
 */
package app.sync3

import com.priverel.proto.ParLevelQuantity
import app.backend.calls.SyncManager

class ParLevelQuantitiesLambda(
  private val webApi: SyncManager,
  private val levelPair: Pair<Number, Number>
) {
  suspend operator fun invoke(): ParLevelQuantity.ParLevelQuantitiesModel {
    // Passing through Int first truncates the level to 32 bits, unlike the department.
    val level = levelPair.first.toInt().toLong()
    val department = levelPair.second.toLong()
    return webApi.acquireApi().getParLevelQuantities(level, department)
  }
}
