package prirevia.android.product.routeraqua.util;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

/**
 * 登録された順番を保持できるHashMap
 */
public class XHashMap<K, V> implements Serializable {
	/** シリアルバージョンUID */
	public static final long serialVersionUID	= 20101025;
	/**
	 * Both are null until the first put and orderedKeys is null again after clear, so callers must
	 * handle null from getOrderedKeys, keySet and values.
	 */
	private HashMap<K, V> map;
	/**
	 * Holds keys in first-insertion order; re-putting an existing key keeps its original position.
	 */
	private Vector<K> orderedKeys;

	@Override
	public String toString() {
		return String.valueOf(map);
	}

	/**
	 * 順番が保持された内部ベクタ,配列から直接値を取り出す.<BR>
	 * 存在しない場合はnullを返す
	 * 
	 * @param index
	 *            順番
	 * @return V HashMapの値
	 */
	public synchronized V getByOrder(int index) {
		// An index past the end still throws from Vector.get; only the empty case returns null.
		if(orderedKeys == null || orderedKeys.isEmpty()) {
			// キーがなければnullを返す
			return null;
		} else {
			// A stored null value also returns null, so null does not mean the index is missing.
			return (map.get(orderedKeys.get(index)));
		}
	}

	/**
	 * HashMapそのままの{@link HashMap#get(Object)}.<BR>
	 * orderedKeysは参照しない.
	 * 
	 * @param key キー
	 * @return キーに対応する値.なければnull
	 */
	public V get(Object key) {
		if (map == null) {
			return null;
		} else {
			return (map.get(key));
		}

	}

	/**
	 * orderedKeysの最後の要素を返す.もし、要素がなければnullを返す.
	 * 
	 * @return 要素の最後の値.要素がない場合はnullを返す.
	 */
	public synchronized V getLast() {
		if(orderedKeys == null || orderedKeys.isEmpty()) {
			// キーがなければnullを返す
			return null;
		} else {
			K lastKey = orderedKeys.get(orderedKeys.size() - 1);
			return map.get(lastKey);
		}
	}

	/**
	 * 最後の要素を削除するメソッド.
	 * 
	 * @return true:削除成功 false:削除失敗(要素が存在しない)
	 */
	public synchronized boolean removeLast() {
		if (orderedKeys == null || orderedKeys.isEmpty()) {
			// キーがなければfalseを返す
			return false;
		} else {
			// Removes by position, so the same key is dropped from both structures, keeping their
			// sizes equal.
			K lastKey = orderedKeys.remove(orderedKeys.size() - 1);
			map.remove(lastKey);
			return true;
		}
	}

	/**
	 * 登録.<br>
	 * 指定されたキー値に対し,その順番を保持して登録する.
	 * キーがすでに存在する場合は登録値のみを上書きする.
	 * 
	 * @param key
	 * @param value
	 * @return V
	 */
	public V put(K key, V value) {
		// The first put creates both structures; clear leaves map non-null but orderedKeys null,
		// so the next put starts a fresh pair.
		if (orderedKeys == null) {
			//初期の場合
			orderedKeys = new Vector<K>();
			orderedKeys.add(key);
			map = new HashMap<K, V>();
		} else if (!map.containsKey(key)) {
			//キーがすでに存在していなければキーを登録
			orderedKeys.add(key);
		}
		return map.put(key, value);
	}

	/**
	 * クリア.
	 * 
	 */
	public void clear() {
		// The map is emptied rather than nulled, so size and isEmpty report 0 and true either way.
		orderedKeys = null;
		if (map != null) {
			map.clear();
		}
	}

	/**
	 * サイズ.
	 * 
	 * @return HashMapのサイズ
	 */
	public int size() {
		if (map != null) {
			return map.size();
		}
		return 0;
	}

	/**
	 * サイズが0かどうかを見る.
	 * 
	 * @return サイズが0の場合 true,それ以外false
	 */
	public boolean isEmpty() {
		if (map != null) {
			return map.isEmpty();
		}
		return true;
	}

	/**
	 * HashMapの{@link HashMap#keySet()}と同じ.
	 * 
	 * @see HashMap#keySet()
	 * @return Set
	 */
	public Set<K> keySet() {
		if (map != null) {
			return map.keySet();
		}
		return null;
	}

	/**
	 * 登録されている順番通りのキーが格納されたVector.
	 * 
	 * @return Vector
	 */
	public Vector<K> getOrderedKeys() {
		return orderedKeys;
	}

	/**
	 * HashMapの{@link HashMap#values()}と同じ.
	 * 
	 * @return Collection V:値の型
	 */
	public Collection<V> values() {
		if (map != null) {
			return map.values();
		}
		return null;
	}

	/**
	 * 開発時のデバッグ用の出力.
	 */
	public void show() {
		if (this.isEmpty()) {
			System.out.println("empty");
		} else {
			Iterator<K> itr = this.orderedKeys.iterator();
			while (itr.hasNext()) {
				K key = itr.next();
				System.out.println("  " + key + "->" + map.get(key));
			}
		}
	}
}
