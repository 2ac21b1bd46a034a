/*
 * Query result that wraps one nullable homepageAppCms value and is compared and hashed by that
 * value alone.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
class HomepageAppCmsData(
  val homepageAppCms: HomepageAppCms?,
) : Query.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true;
    }
    if (other !is HomepageAppCmsData) {
      return false;
    }
    if (homepageAppCms != other.homepageAppCms) {
      return false;
    }
    return true;
  }

  override fun hashCode(): Int {
    // A null homepageAppCms hashes to 0 through Kotlin's hashCode on a nullable receiver.
    var __result = homepageAppCms.hashCode();
    return __result;
  }

  override fun toString(): String = """Data(homepageAppCms=$homepageAppCms)"""
}
