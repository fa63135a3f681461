/*
 * Holds a sootv score, data, a fullSootv flag and the MainWord and MainLowered strings;
 * MyComparator orders these by sootv, highest first, and fullSootv stays false with the
 * two-argument constructor.
 */
package lexu.me.objects;

public class myWord2 {
	
	public int sootv;
	public String data = "";
	public String MainWord;
	public String MainLowered;
	public boolean fullSootv = false;
	
	public myWord2(int s,String d){		
		sootv = s;
		data = d;
		fullSootv = false;
	}
	
	
	
	/**
	 * Only this constructor sets MainLowered and MainWord.
	 */
	public myWord2(int s,String MLow, String M,String d, boolean FullSootv){	
		MainLowered = MLow;
		MainWord = M;
		data = d;
		sootv = s;
		fullSootv = FullSootv;
	}
	

	
	
	public myWord2(int s,String d, boolean FullSootv){		
		sootv = s;
		data = d;
		fullSootv = FullSootv;
	}
	
	

}
