/*
 * Builds every 0/1 sequence of length 10 and prints them followed by their count, 1024. Starting
 * from [0] and [1], each round appends 0 to one copy and 1 to another copy of each list, then
 * drops the shorter originals. Round i thus leaves 2^(i+1) lists of length i+1, in binary counting
 * order.
 */
import java.util.ArrayList;

public class bug {
	
	public static void main(String[] args) {

		
		
		ArrayList<ArrayList<Integer>> haplotype_listlist = new ArrayList<ArrayList<Integer>>();
		
		ArrayList<Integer> each_haplotype_add_0 = new ArrayList<Integer>();
		ArrayList<Integer> each_haplotype_add_1 = new ArrayList<Integer>();
		
		each_haplotype_add_0.add(0);
		each_haplotype_add_1.add(1);
		
		haplotype_listlist.add(each_haplotype_add_0);
		haplotype_listlist.add(each_haplotype_add_1);
		
		for (int i = 1; i < 10; i++){
			
			int a = 1;
			// a becomes 2^i, the number of length-i lists at the start of round i, so j visits
			// exactly those.
			for (int q = 0; q < i; q++){
				a = a * 2;
			}
			for(int j = 0; j<a; j++){
				
				ArrayList<Integer> each_haplotype_add_zero = new ArrayList<Integer>();
				ArrayList<Integer> each_haplotype_add_one = new ArrayList<Integer>();
				
				each_haplotype_add_0 = haplotype_listlist.get(j);
				for(int m = 0; m < each_haplotype_add_0.size(); m++){
					
					each_haplotype_add_zero.add(each_haplotype_add_0.get(m));
					each_haplotype_add_one.add(each_haplotype_add_0.get(m));
				}
				
				each_haplotype_add_zero.add(0);
				each_haplotype_add_one.add(1);
				
				haplotype_listlist.add(each_haplotype_add_zero);
				haplotype_listlist.add(each_haplotype_add_one);
				
			}
			
			ArrayList<ArrayList<Integer>> haplotype_listlist_copy = new ArrayList<ArrayList<Integer>>();
			for (int n = 0; n < haplotype_listlist.size(); n++){
				// Only the lists added this round are longer than i.
				if(haplotype_listlist.get(n).size()>i){
					haplotype_listlist_copy.add(haplotype_listlist.get(n));
				}
			}
			haplotype_listlist = haplotype_listlist_copy;
		}
		
		System.out.println(haplotype_listlist);

		System.out.println(haplotype_listlist.size());
	}
}
