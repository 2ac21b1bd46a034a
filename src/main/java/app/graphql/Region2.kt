package app.graphql

class Region2(val region: String?, val regionCode: String?) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Region2) return false
		if (this.region != other.region) return false
		if (this.regionCode != other.regionCode) return false
		return true
	}

	override fun hashCode(): Int {
		// Example: region "a" with a null regionCode gives 97 * 31 + 0 = 3007.
		var result = region.hashCode()
		result = 31 * result + regionCode.hashCode()
		return result
	}

	override fun toString(): String {
		return "Region(region=$region, region_code=$regionCode)"
	}
}
