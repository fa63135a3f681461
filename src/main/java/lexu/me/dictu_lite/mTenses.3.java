package lexu.me.dictu_lite;

import android.app.Activity;

/**
 * Activity that holds the Future Simple lesson as a single HTML string in the package-private
 * instance field FutureSimple, so it can only be read through an mTenses instance. Every piece is
 * a literal, so the whole concatenation is a compile-time constant joined once by the compiler,
 * not at run time. Attribute quotes inside the markup must stay escaped as \", or the Java literal
 * ends early and the file no longer compiles. The lesson text is Cyrillic, so the source file must
 * be compiled with the same encoding it is saved in, or the Russian text comes out garbled. The
 * styling is inline on each element, so a change to the example-box look has to be repeated in
 * every box.
 */
public class mTenses extends Activity {

	// HTML text for the Future Simple Tense lesson.
	String FutureSimple = 

	"<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\">" +
	"<h3>The Future Simple Tense <br/> Будущее простое время</h3>" +
	"</div>" +
	"<p align=\"justify\" style=\"text-indent: 10px;\">" +
	"Future Simple Tense (будущее простое время) в общем смысле обозначает действие, которое совершится в будущем." +
	"</p>" +
	"<center><h4>Образование Future Simple Tense</h4></center>" +
	"<p align=\"justify\" style=\"text-indent: 10px;\">" +
	"Future Simple образуется при помощи вспомогательных глаголов shall и will и формы инфинитива смыслового глагола (без to). " +
	"Shall употребляется с 1-м лицом единственного и множественного числа, a will с остальными лицами. " +
	"Однако в современном английском глагол will может употребляться во всех лицах и числах:" +
	"</p>" +
	"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>" +
	"I (we) shall work<br/>" +
	"He (she, it, you, they) will work.<br/>" +
	"</div>" +
	"<p align=\"justify\" style=\"text-indent: 10px;\">" +
	"В вопросительной форме вспомогательный глагол ставится перед подлежащим:" +
	"</p>" +
	"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>" +
	"Shall I (we) work?<br/>" +
	"Will he (you, they) work?<br/>" +
	"</div>" +
	"<p align=\"justify\" style=\"text-indent: 10px;\">" +
	"В специальном вопросе вспомогательный глагол ставится перед подлежащим, а перед вспомогательным глаголом " +
	"используется нужное вопросительное местоимение:" +
	"</p>" +
	"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>" +
	"Where shall I work?<br/>" +
	"Why will he work?<br/>" +
	"With whom will you work?<br/>" +
	"</div>" +
	"<p align=\"justify\" style=\"text-indent: 10px;\">В вопросе к подлежащему вопросительное местоимение who ставится перед сказуемым вместо самого подлежащего:" +
	"</p>" +
	"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>" +
	"Who will work?<br/>" +
	"</div>" +
	"<p align=\"justify\" style=\"text-indent: 10px;\">" +
	"Отрицательная форма образуется при помощи отрицательной частицы not, которая ставится после вспомогательного глагола:" +
	"</p>" +
	"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>" +
	"I (we) shall not work.<br/>" +
	"He (you, they) will not work.<br/>" +
	"</div>" +
	"<p align=\"justify\" style=\"text-indent: 10px;\">В вопросительно-отрицательной форме частица not ставится непосредственно после подлежащего:" +
	"</p>" +
	"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>" +
	"Shall I (we) not work?<br/>" +
	"Will he (you, they) not work?<br/>" +
	"</div>" +
	"<p align=\"justify\" style=\"text-indent: 10px;\">В разговорной речи используются сокращения</p>" +
	"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">" +
	"will='ll<br/>" +
	"shall='ll<br/>" +
	"</div><br/>" +
	"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> <strong>Пример:</strong><br/>" +
	"They'll work<br/>" +
	"shall not=shan't='ll not<br/>" +
	"I shan't work=I'll not<br/>" +
	"will=won't='ll not<br/>" +
	"She won't work=She'll not work<br/>" +
	"Shan't I work?<br/>" +
	"Won't he work?<br/>" +
	"</div>" +
	"<center><a href=\"http://www.englishelp.ru/\">www.anglais.ru</a></center>";

}
