/*
 * Pairs a sootv score with a data string and a fullSootv flag, false unless the three-argument
 * constructor sets it.
 */
package lexu.me.objects;

public class myWord {
	
	public int sootv;
	public String data = "";
	public boolean fullSootv = false;
	
	public myWord(int s,String d){		
		sootv = s;
		data = d;
		fullSootv = false;
	}
	
	
	public myWord(int s,String d, boolean FullSootv){		
		sootv = s;
		data = d;
		fullSootv = FullSootv;
	}
	

}
