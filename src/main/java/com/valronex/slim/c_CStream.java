/*
 * Keeps a byte stream as a Java string with a read cursor m_pos. Reads advance the cursor, while
 * writes always append to the end of m_data. Integers take four chars, big-endian, and strings are
 * an int length followed by that many bytes, so a string written by p_WriteString reads back with
 * p_ReadString.
 */
package com.valronex.slim;

class c_CStream{
	String m_data="";
	int m_pos=0;
	/**
	 * When nonzero, p_ReadByte consumes two hex characters per byte instead of one raw char.
	 */
	int m_HexEncoded=0;
	public c_CStream m_new(){
		return this;
	}
	public static c_CStream m_ReadFile(String t_filename){
		c_CStream t_f=(new c_CStream().m_new());
		t_f.m_data=bb_app.g_LoadString(t_filename);
		t_f.m_pos=0;
		return t_f;
	}
	public int p_Eof(){
		if(m_pos>=m_data.length()){
			return 1;
		}
		return 0;
	}
	public int p_ReadByteHexEncoded(){
		m_pos+=2;
		return bb_std.g_HexToDecimal(bb_std.g_Chr(m_data.charAt(m_pos-2))+bb_std.g_Chr(m_data.charAt(m_pos-1)));
	}
	public int p_ReadByte(){
		int t_byte=0;
		if((m_HexEncoded)!=0){
			t_byte=p_ReadByteHexEncoded();
		}else{
			m_pos+=1;
			t_byte=m_data.charAt(m_pos-1);
		}
		return t_byte;
	}
	public int p_stringToInt(String t_val){
		// Big-endian: chars with codes 0,0,1,2 give 258.
		int t_result=(t_val.charAt(0)<<24);
		t_result|=(t_val.charAt(1)<<16);
		t_result|=(t_val.charAt(2)<<8);
		t_result|=t_val.charAt(3);
		return t_result;
	}
	public int p_ReadInt(){
		// The cursor moves forward even when fewer than four chars remain, and then -1 is
		// returned.
		m_pos+=4;
		if(m_pos>m_data.length()){
			return -1;
		}
		return p_stringToInt(bb_std_lang.slice(m_data,m_pos-4,m_pos));
	}
	public String p_ReadString(){
		int t_length=p_ReadInt();
		String t_str="";
		for(int t_i=0;t_i<=t_length-1;t_i=t_i+1){
			t_str+=bb_std.g_Chr(p_ReadByte());
		}
		return t_str;
	}
	public String p_intToString(int t_val){
		String t_result=String.valueOf((char)((t_val>>24)&255));
		t_result+=String.valueOf((char)((t_val>>16)&255));
		t_result+=String.valueOf((char)((t_val>>8)&255));
		t_result+=String.valueOf((char)(t_val&255));
		return t_result;
	}
	public int p_WriteInt(int t_x){
		m_data+=p_intToString(t_x);
		return 0;
	}
	public int p_WriteByte(int t_x){
		m_data+=bb_std.g_Chr(t_x);
		return 0;
	}
	public int p_WriteString(String t_str){
		p_WriteInt(t_str.length());
		for(int t_i=0;t_i<=t_str.length()-1;t_i=t_i+1){
			p_WriteByte(t_str.charAt(t_i));
		}
		return 0;
	}
}
