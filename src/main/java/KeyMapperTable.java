/**
 * Keeps key mappings as three parallel arrays sharing one index: alias, key and a special flag.
 * Each change builds new arrays one entry longer or shorter and swaps them in, and reset empties
 * all three.
 */
class KeyMapperTable {
	public KeyMapperTable() {
	}
	int[] alias = new int[0], key = new int[0];
	boolean[] special = new boolean[0];
	public void reset() {
		alias = new int[0];
		key = new int[0];
		special = new boolean[0];
	}
	/**
	 * Both strings must parse as integers; if either fails it returns false before any field is
	 * replaced, so the table is unchanged.
	 */
	public boolean addspecial(String a, String c) {
		int l = alias.length;
		int[] aliasn = new int[l + 1];
		int[] keyn = new int[l + 1];
		boolean[] specialn = new boolean[l + 1];
		for (int i = 0; i < l; i++) {
			aliasn[i] = alias[i];
			keyn[i] = key[i];
			specialn[i] = special[i];
		}
		try {
			aliasn[l] = Integer.parseInt(a);
			keyn[l] = Integer.parseInt(c);
		} catch (Exception e) { return false; }
		specialn[l] = true;
		alias = aliasn;
		key = keyn;
		special = specialn;
		return true;
	}
	/**
	 * Drops entry i and shifts later entries down; for example, length 3 with i set to 1 keeps
	 * entries 0 and 2. An empty table is left as it is.
	 */
	public void remove(int i) {
		int l = alias.length;
		if (l > 0) {
			int[] aliasn = new int[l - 1];
			int[] keyn = new int[l - 1];
			boolean[] specialn = new boolean[l - 1];
			int z = 0;
			for (int k = 0; k < l; k++) {
				if (k != i) {
					aliasn[z] = alias[k];
					keyn[z] = key[k];
					specialn[z] = special[k];
					z++;
				}
			}
			alias = aliasn;
			key = keyn;
			special = specialn;
		}
	}
}
